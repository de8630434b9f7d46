/*
 * Models a response whose payload sorts User records into 27 buckets, one per letter A to Z plus a
 * "#" bucket, each filled by Gson from the JSON key matching its field name. getLetterList
 * flattens those buckets into a single ordered list, "#" first and then A through Z, building it
 * on its first call and caching it in letterList. Buckets should therefore be fully set, by
 * deserialization or setters, before getLetterList is first called: the cache stores references to
 * the bucket lists, so a bucket replaced later through a setter is not seen, while items added to
 * an already cached bucket are.
 */
package com.dalsatec.android.swipe.nurseing.data;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.dalsatec.android.swipe.nurseing.entity.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * 获取要求返回Group之后的User列表返回类
 */
public class GetOldPeopleByRoomNoOrUserName1Rsp extends BaseRsp {

    /**
     * Grouped payload; null until deserialized or set, so callers must check it before calling
     * getLetterList.
     */
    private GetOldPeopleByRoomNoOrUserName1Data data;

    public GetOldPeopleByRoomNoOrUserName1Data getData() {
        return data;
    }

    public void setData(GetOldPeopleByRoomNoOrUserName1Data data) {
        this.data = data;
    }

    /**
     * Group为"#"及A到Z共26个字母的User数据
     */
    public class GetOldPeopleByRoomNoOrUserName1Data implements Serializable {

        /**
         * Cache for getLetterList; starting empty makes the first call fill it. It holds raw List
         * elements, so each entry must be cast back to a list of User when read.
         */
        private List<List> letterList = new ArrayList<List>();

        /**
         * Each letter bucket is read from the JSON key of the same name and stays null when that
         * key is absent or null.
         */
        private ArrayList<User> A;
        private ArrayList<User> B;
        private ArrayList<User> C;
        private ArrayList<User> D;
        private ArrayList<User> E;
        private ArrayList<User> F;
        private ArrayList<User> G;
        private ArrayList<User> H;
        private ArrayList<User> I;
        private ArrayList<User> J;
        private ArrayList<User> K;
        private ArrayList<User> L;
        private ArrayList<User> M;
        private ArrayList<User> N;
        private ArrayList<User> O;
        private ArrayList<User> P;
        private ArrayList<User> Q;
        private ArrayList<User> R;
        private ArrayList<User> S;
        private ArrayList<User> T;
        private ArrayList<User> U;
        /**
         * "#" is not a legal Java identifier, so this annotation maps that JSON key onto the
         * undefine field; field order here has no effect on the order getLetterList uses.
         */
        @SerializedName("#")
        private ArrayList<User> undefine;

        private ArrayList<User> V;
        private ArrayList<User> W;
        private ArrayList<User> X;
        private ArrayList<User> Y;
        private ArrayList<User> Z;

        public ArrayList<User> getA() {
            return A;
        }

        public ArrayList<User> getB() {
            return B;
        }

        public ArrayList<User> getC() {
            return C;
        }

        public ArrayList<User> getD() {
            return D;
        }

        public ArrayList<User> getE() {
            return E;
        }

        public ArrayList<User> getF() {
            return F;
        }

        public ArrayList<User> getG() {
            return G;
        }

        public ArrayList<User> getH() {
            return H;
        }

        public ArrayList<User> getI() {
            return I;
        }

        public ArrayList<User> getJ() {
            return J;
        }

        public ArrayList<User> getK() {
            return K;
        }

        public ArrayList<User> getL() {
            return L;
        }

        /**
         * Optional exists only from Android API level 24, hence the lint suppression. Returns 27
         * entries: index 0 is the "#" bucket and letter c sits at c - 'A' + 1, so 'A' is 1, 'C' is
         * 3 and 'Z' is 26. Null buckets are added as null elements, so the size stays 27 and
         * callers must handle null entries.
         */
        @SuppressLint("NewApi")
        public List<List> getLetterList() {
            // Replaces a null cache with an empty list, for instance when the object was built
            // without running field initializers.
            letterList = Optional.ofNullable(letterList).orElse(new ArrayList<>());
            // Filling only when empty makes later calls return the same cached list instead of
            // appending another 27 entries; if a caller clears the returned list, the next call
            // rebuilds it from the current buckets.
            if (letterList.isEmpty()) {
                letterList.add(getUndefine());
                letterList.add(getA());
                letterList.add(getB());
                letterList.add(getC());
                letterList.add(getD());
                letterList.add(getE());
                letterList.add(getF());
                letterList.add(getG());
                letterList.add(getH());
                letterList.add(getI());
                letterList.add(getJ());
                letterList.add(getK());
                letterList.add(getL());
                letterList.add(getM());
                letterList.add(getN());
                letterList.add(getO());
                letterList.add(getP());
                letterList.add(getQ());
                letterList.add(getR());
                letterList.add(getS());
                letterList.add(getT());
                letterList.add(getU());
                letterList.add(getV());
                letterList.add(getW());
                letterList.add(getX());
                letterList.add(getY());
                letterList.add(getZ());
            }
            return letterList;
        }

        public ArrayList<User> getM() {
            return M;
        }

        public ArrayList<User> getN() {
            return N;
        }

        public ArrayList<User> getO() {
            return O;
        }

        public ArrayList<User> getP() {
            return P;
        }

        public ArrayList<User> getQ() {
            return Q;
        }

        public ArrayList<User> getR() {
            return R;
        }

        public ArrayList<User> getS() {
            return S;
        }

        public ArrayList<User> getT() {
            return T;
        }

        public ArrayList<User> getU() {
            return U;
        }

        public ArrayList<User> getUndefine() {
            return undefine;
        }

        public ArrayList<User> getV() {
            return V;
        }

        public ArrayList<User> getW() {
            return W;
        }

        public ArrayList<User> getX() {
            return X;
        }

        public ArrayList<User> getY() {
            return Y;
        }

        public ArrayList<User> getZ() {
            return Z;
        }

        /**
         * Setters only replace the bucket field; a letterList already built keeps the previous
         * list for that letter.
         */
        public void setA(ArrayList<User> a) {
            A = a;
        }

        public void setB(ArrayList<User> b) {
            B = b;
        }

        public void setC(ArrayList<User> c) {
            C = c;
        }

        public void setD(ArrayList<User> d) {
            D = d;
        }

        public void setE(ArrayList<User> e) {
            E = e;
        }

        public void setF(ArrayList<User> f) {
            F = f;
        }

        public void setG(ArrayList<User> g) {
            G = g;
        }

        public void setH(ArrayList<User> h) {
            H = h;
        }

        public void setI(ArrayList<User> i) {
            this.I = i;
        }

        public void setJ(ArrayList<User> j) {
            J = j;
        }

        public void setK(ArrayList<User> k) {
            K = k;
        }

        public void setL(ArrayList<User> l) {
            L = l;
        }

        public void setM(ArrayList<User> m) {
            M = m;
        }

        public void setN(ArrayList<User> n) {
            N = n;
        }

        public void setO(ArrayList<User> o) {
            O = o;
        }

        public void setP(ArrayList<User> p) {
            P = p;
        }

        public void setQ(ArrayList<User> q) {
            Q = q;
        }

        public void setR(ArrayList<User> r) {
            R = r;
        }

        public void setS(ArrayList<User> s) {
            S = s;
        }

        public void setT(ArrayList<User> t) {
            T = t;
        }

        public void setU(ArrayList<User> u) {
            U = u;
        }

        public void setV(ArrayList<User> v) {
            V = v;
        }

        public void setW(ArrayList<User> w) {
            W = w;
        }

        public void setX(ArrayList<User> x) {
            X = x;
        }

        public void setY(ArrayList<User> y) {
            Y = y;
        }

        public void setZ(ArrayList<User> z) {
            Z = z;
        }
    }
}
