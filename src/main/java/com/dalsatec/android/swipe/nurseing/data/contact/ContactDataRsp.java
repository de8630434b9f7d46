/*
 * Response wrapper for a contact list grouped by initial letter: the DataBean payload holds one
 * list of ContactItem for each letter A to Z plus a catch-all group. Gson fills each list from the
 * JSON key that matches it, so a letter the server leaves out keeps a null list, and callers must
 * check for null before iterating.
 */
package com.dalsatec.android.swipe.nurseing.data.contact;

import com.google.gson.annotations.SerializedName;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.ContactItem;

import java.io.Serializable;
import java.util.List;

public class ContactDataRsp  extends BaseRsp{

  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  /**
   * Serializable container with twenty-seven list fields; the field names are the JSON keys
   * themselves, so renaming a letter field would stop Gson from filling it.
   */
  public static class DataBean implements Serializable {
    /**
     * The catch-all group arrives under the key "#", which is not a legal Java identifier, so this
     * annotation maps that key onto the unknow field.
     */
    @SerializedName("#")
    private List<ContactItem> unknow;
    /**
     * This field has no SerializedName, and neither do the fields for B to Z, so Gson matches each
     * one by its exact upper-case field name.
     */
    private List<ContactItem> A;
    private List<ContactItem> B;
    private List<ContactItem> C;
    private List<ContactItem> D;
    private List<ContactItem> E;
    private List<ContactItem> F;
    private List<ContactItem> G;
    private List<ContactItem> H;
    private List<ContactItem> I;
    private List<ContactItem> J;
    private List<ContactItem> K;
    private List<ContactItem> L;
    private List<ContactItem> M;
    private List<ContactItem> N;
    private List<ContactItem> O;
    private List<ContactItem> P;
    private List<ContactItem> Q;
    private List<ContactItem> R;
    private List<ContactItem> S;
    private List<ContactItem> T;
    private List<ContactItem> U;
    private List<ContactItem> V;
    private List<ContactItem> W;
    private List<ContactItem> X;
    private List<ContactItem> Y;
    private List<ContactItem> Z;

    /**
     * Each letter getter returns the list Gson read for that key as it is, with no copy and no
     * empty-list fallback.
     */
    public List<ContactItem> getA() {
      return A;
    }

    public List<ContactItem> getB() {
      return B;
    }

    public List<ContactItem> getC() {
      return C;
    }

    public List<ContactItem> getD() {
      return D;
    }

    public List<ContactItem> getE() {
      return E;
    }

    public List<ContactItem> getF() {
      return F;
    }

    public List<ContactItem> getG() {
      return G;
    }

    public List<ContactItem> getH() {
      return H;
    }

    public List<ContactItem> getI() {
      return I;
    }

    public List<ContactItem> getJ() {
      return J;
    }

    public List<ContactItem> getK() {
      return K;
    }

    public List<ContactItem> getL() {
      return L;
    }

    public List<ContactItem> getM() {
      return M;
    }

    public List<ContactItem> getN() {
      return N;
    }

    public List<ContactItem> getO() {
      return O;
    }

    public List<ContactItem> getP() {
      return P;
    }

    public List<ContactItem> getQ() {
      return Q;
    }

    public List<ContactItem> getR() {
      return R;
    }

    public List<ContactItem> getS() {
      return S;
    }

    public List<ContactItem> getT() {
      return T;
    }

    public List<ContactItem> getU() {
      return U;
    }

    /**
     * Returns the group read from the "#" key, or null if the response had none.
     */
    public List<ContactItem> getUnknow() {
      return unknow;
    }

    public List<ContactItem> getV() {
      return V;
    }

    public List<ContactItem> getW() {
      return W;
    }

    public List<ContactItem> getX() {
      return X;
    }

    public List<ContactItem> getY() {
      return Y;
    }

    public List<ContactItem> getZ() {
      return Z;
    }

    public static class BBean {

      private String deptName;
      private String jobName;
      private String name;
      private String phone;

      public String getDeptName() {
        return deptName;
      }

      public void setDeptName(String deptName) {
        this.deptName = deptName;
      }

      public String getJobName() {
        return jobName;
      }

      public void setJobName(String jobName) {
        this.jobName = jobName;
      }

      public String getName() {
        return name;
      }

      public void setName(String name) {
        this.name = name;
      }

      public String getPhone() {
        return phone;
      }

      public void setPhone(String phone) {
        this.phone = phone;
      }
    }
  }
}
