/*
 * Wraps one MerchServicePos record that holds merchant ids, a name and two terminal counts. The
 * outer bean holds only that record, which stays null until setMerchServicePos is called.
 */
package com.ralnonia.ims.entity.terminal;

public class MerchServicePosBean {
    private MerchServicePos merchServicePos;

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * MerchServicePosBean and is built as outer.new MerchServicePos().
     */
    public class MerchServicePos{
        private String merInId;
        private String merId;
        private String merName;
        /**
         * termNum and termNumAdd are primitive ints that default to 0, so an unset count reads as
         * 0 rather than null and cannot be told apart from a real zero.
         */
        private int termNum;
        private int termNumAdd;

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public int getTermNum() {
            return termNum;
        }

        public void setTermNum(int termNum) {
            this.termNum = termNum;
        }

        public int getTermNumAdd() {
            return termNumAdd;
        }

        public void setTermNumAdd(int termNumAdd) {
            this.termNumAdd = termNumAdd;
        }
    }

    public MerchServicePos getMerchServicePos() {
        return merchServicePos;
    }

    public void setMerchServicePos(MerchServicePos merchServicePos) {
        this.merchServicePos = merchServicePos;
    }
}
