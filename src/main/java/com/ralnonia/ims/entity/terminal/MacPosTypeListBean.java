/*
 * Holds a list of terminal model entries, each made of string fields: id, status and its display
 * text, model, maker, device and connection types, and tms information and time. The outer bean
 * only wraps the list, and all data lives in ManfactTypeBean instances reached through getList. No
 * field is converted or validated, so every value stays in whatever string form it was set in.
 */
package com.ralnonia.ims.entity.terminal;

import java.util.List;

public class MacPosTypeListBean {
    /**
     * setList stores the caller's list itself, not a copy. The field is null until setList is
     * called, so code that iterates getList must handle null.
     */
    private List<ManfactTypeBean> list;

    /**
     * A non-static inner class, so each instance carries a hidden reference to an enclosing
     * MacPosTypeListBean and is created through one, as outer.new ManfactTypeBean().
     */
    public class ManfactTypeBean {
        /**
         * These fields have no access modifier, so code in the same package can read and write
         * them without going through the accessors.
         */
        String id;
        String status;
        String statusText;
        String posModel;
        String manuf;
        String deviceType;
        String commType;
        String tmsInfo;
        /**
         * tmsTime is a plain string rather than a date type, so its layout is whatever the filler
         * supplies.
         */
        String tmsTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getManuf() {
            return manuf;
        }

        public void setManuf(String manuf) {
            this.manuf = manuf;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getCommType() {
            return commType;
        }

        public void setCommType(String commType) {
            this.commType = commType;
        }

        public String getTmsInfo() {
            return tmsInfo;
        }

        public void setTmsInfo(String tmsInfo) {
            this.tmsInfo = tmsInfo;
        }

        public String getTmsTime() {
            return tmsTime;
        }

        public void setTmsTime(String tmsTime) {
            this.tmsTime = tmsTime;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }

    public List<ManfactTypeBean> getList() {
        return list;
    }

    public void setList(List<ManfactTypeBean> list) {
        this.list = list;
    }
}
