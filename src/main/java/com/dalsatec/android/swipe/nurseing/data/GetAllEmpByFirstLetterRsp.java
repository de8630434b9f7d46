/*
 * Holds a server response whose data object groups User lists under the JSON keys "#" and "A" to
 * "Z", and gathers them into one ordered list of lists. Gson fills the 27 lists by field name,
 * with "#" sent to unDefine. getLetterList then collects them once, in the order "#", A to Z, and
 * keeps that list for later calls. The setters change the single lists but not a list already
 * gathered.
 */
package com.dalsatec.android.swipe.nurseing.data;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.dalsatec.android.swipe.nurseing.entity.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class GetAllEmpByFirstLetterRsp extends BaseRsp {

    /**
     * Null when the JSON carries no "data" key, so callers must check it before calling
     * getLetterList.
     */
    private AllEmpByFirstLetterRspData data;

    /**
     * Non-static inner class, so each instance is tied to an enclosing response. A letter field
     * stays null when its key is absent from the JSON.
     */
    public class AllEmpByFirstLetterRspData implements Serializable {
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
         * "#" is not a legal Java name, so it is bound to unDefine explicitly. getLetterList puts
         * this list first, at index 0.
         */
        @SerializedName("#")
        private ArrayList<User> unDefine;

        private ArrayList<User> V;

        private ArrayList<User> W;

        private ArrayList<User> X;

        private ArrayList<User> Y;

        private ArrayList<User> Z;

        /**
         * Cache built by getLetterList. It uses a raw List type, so its entries are
         * ArrayList<User> or null and callers must cast them.
         */
        private List<List> letterList = new ArrayList<>();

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
         * On the first call, builds a list of 27 entries: index 0 is the "#" list and index n (1
         * to 26) is the list for the nth letter, so "C" is 'C' - 'A' + 1 = 3. Entries are null for
         * letters absent from the response. The same list object is returned each time, so changes
         * a caller makes to it persist. The annotation only silences lint's API-level check for
         * java.util.Optional.
         */
        @SuppressLint("NewApi")
        public List<List> getLetterList() {
            // letterList can be null, for example after deserialization writes or skips it, so an
            // empty list is put in its place before the size check.
            letterList = Optional.ofNullable(letterList).orElse(new ArrayList<>());
            // Only an empty list is filled. Once it holds 27 entries, even if all are null, it is
            // never rebuilt, so setters called afterward are not reflected here.
            if(letterList.isEmpty()){
                // The "#" group goes first so that the letters take indices 1 to 26.
                letterList.add(getUnDefine());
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
                // The order of these adds fixes each index, not the order in which the getters are
                // declared.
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

        /**
         * Getter for the "#" group. It returns null when the response had no "#" key.
         */
        public ArrayList<User> getUnDefine() {
            return unDefine;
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
         * Each setter replaces one letter's list but does not touch letterList once it has been
         * filled.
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
            I = i;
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

    public AllEmpByFirstLetterRspData getData() {
        return data;
    }

    public void setData(AllEmpByFirstLetterRspData data) {
        this.data = data;
    }
}
