/*
 * Response holding one record under "data", with id, old_people_id, date, user_name and detail
 * kept as strings. The field names match the JSON keys, so renaming one breaks the mapping.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class GetClinicalHistoryByIdRsp extends BaseRsp {
    GetClinicalHistoryByIdData data;

    public GetClinicalHistoryByIdData getData() {
        return data;
    }

    public void setData(GetClinicalHistoryByIdData data) {
        this.data = data;
    }

    /**
     * Package-private, so only code in this package can name this type, even though getData is
     * public.
     */
    class GetClinicalHistoryByIdData {
        private String id;
        private String old_people_id;
        /**
         * Kept as the raw string from the response; no date parsing happens here.
         */
        private String date;
        private String user_name;
        private String detail;

        public String getDate() {
            return date;
        }

        public String getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getOld_people_id() {
            return old_people_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOld_people_id(String old_people_id) {
            this.old_people_id = old_people_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
