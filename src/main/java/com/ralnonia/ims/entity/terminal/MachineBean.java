package com.ralnonia.ims.entity.terminal;

import com.ralnonia.ims.entity.merchant.MerchInfoDataBean;

import java.util.List;

/**
 * One page of machines; total counts all matching machines.
 */
public class MachineBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One machine. It is also the MerchInfoDataBean of the merchant that holds it (merInId
     * and the other merchant fields), so a tap on a row can open that merchant's detail. Codes and
     * names of maker, terminal type, link type and model; "1" flags mean yes.
     */
    public static class ListBean extends MerchInfoDataBean {

        private static final long serialVersionUID = 1L;

        private String machineId;
        private String machineManuf;
        private String machineManufName;
        private String termType;
        private String termTypeName;
        private String commType;
        private String commTypeName;
        private String model;
        private String modelName;
        private String posTypeName;
        private String posSpePrice;
        private String payStatusName;
        private String isOuterPinpad;
        private String isElectSign;
        private String isNonConn;

        public String getMachineId() {
            return machineId;
        }

        public String getMachineManuf() {
            return machineManuf;
        }

        public String getMachineManufName() {
            return machineManufName;
        }

        public String getTermType() {
            return termType;
        }

        public String getTermTypeName() {
            return termTypeName;
        }

        public String getCommType() {
            return commType;
        }

        public String getCommTypeName() {
            return commTypeName;
        }

        public String getModel() {
            return model;
        }

        public String getModelName() {
            return modelName;
        }

        public String getPosTypeName() {
            return posTypeName;
        }

        public String getPosSpePrice() {
            return posSpePrice;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public String getIsOuterPinpad() {
            return isOuterPinpad;
        }

        public String getIsElectSign() {
            return isElectSign;
        }

        public String getIsNonConn() {
            return isNonConn;
        }
    }
}
