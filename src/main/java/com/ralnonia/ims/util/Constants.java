/*
 * Holds fixed lookup tables that map short code strings, such as merchant marks, certificate
 * types, account types and settlement modes, to Chinese display labels, and converts in both
 * directions. Each table is a static HashMap filled once when the class loads. The forward getters
 * are a direct map lookup, while the reverse getters scan the entries for a matching label. Both
 * directions return null for an unknown input, so callers must handle null rather than expect a
 * default.
 */
package com.ralnonia.ims.util;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 常量表类
 */
public class Constants {

    //商户实名标记常量{"0", "普通商户"},{"1", "优选商户"},{"2", "其他商户"},{"3", "智能POS"}
    static HashMap<String, String> merchantRealMark = new HashMap<>();

    //商户属性常量{"1", "个体"}, {"2", "企业"},{"3", "市场"}
    static HashMap<String, String> merchantProp;

    //营业类型 1：三证合一   2：非三证合一
    static HashMap<String, String> yingyeType;

    //证件类型 0105：身份证   0202：护照 0106:港澳台居民身份证
    static HashMap<String, String> certificateType;

    //账户类型 00：对公  01：对私
    static HashMap<String, String> accountType;

    //结算方式 01：T1     02：S0     03 D1
    static HashMap<String, String> serviceType;

    //二维码服务类型 1：T1  0  T0
    static HashMap<String, String> qrCodeserviceType;

    //结算方式 1：T1  0  T0
    static HashMap<String, String> jsfsType;

    //机主渠道 00：总部采购 01：自主选择
    static HashMap<String, String> machineChannel;

    static {
        // merchantRealMark is created at its declaration, which runs before this static block in
        // textual order, so these puts find a non-null map; the other tables are created inside
        // the block just before they are filled.
        merchantRealMark.put("0", "普通商户");
        merchantRealMark.put("1", "优选商户");
        merchantRealMark.put("2", "其他商户");
        merchantRealMark.put("3", "智能POS");

        merchantProp = new HashMap<>();
        merchantProp.put("1", "个体");
        merchantProp.put("2", "企业");
        merchantProp.put("3", "市场");

        yingyeType = new HashMap<>();
        yingyeType.put("1", "三证合一");
        yingyeType.put("2", "非三证合一");

        certificateType = new HashMap<>();
        certificateType.put("0105", "身份证");
        certificateType.put("0202", "护照");
        certificateType.put("0106", "港澳台居民身份证");

        accountType = new HashMap<>();
        // The stored labels end in 账户, unlike the field comment, so getAccountTypeKey("对公账户")
        // returns "00" while getAccountTypeKey("对公") returns null.
        accountType.put("00", "对公账户");
        accountType.put("01", "对私账户");

        serviceType = new HashMap<>();
        serviceType.put("01", "T1");
        serviceType.put("02", "S0");
        serviceType.put("03", "D1");

        // qrCodeserviceType and jsfsType hold the same pairs but are separate maps, so changing
        // one does not change the other.
        qrCodeserviceType = new HashMap<>();
        qrCodeserviceType.put("1", "T1");
        qrCodeserviceType.put("0", "T0");

        jsfsType = new HashMap<>();
        jsfsType.put("1", "T1");
        jsfsType.put("0", "T0");

        machineChannel = new HashMap<>();
        machineChannel.put("00", "总部采购");
        machineChannel.put("01", "自主选择");
    }

    //根据商户实名标记常量的key获取value
    public static String getMerchantRealMarkValue(String key) {
        // A plain HashMap lookup: a code not listed, or a null key, yields null; for example "3"
        // gives "智能POS".
        return merchantRealMark.get(key);
    }

    //根据商户实名标记常量的value获取key
    public static String getMerchantRealMarkKey(String value) {
        // Reverse lookup by a linear scan of the entries; value must be non-null because
        // value.equals is called on it, and since the labels in this table are distinct the first
        // match is the only one, so "优选商户" gives "1".
        for (Map.Entry<String, String> data : merchantRealMark.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        // Reached when no label matches exactly; the comparison is case- and whitespace-sensitive.
        return null;
    }

    //根据商户属性常量的key获取value
    public static String getMerchantPropValue(String key) {
        return merchantProp.get(key);
    }

    //根据商户属性常量的value获取key
    public static String getMerchantPropKey(String value) {
        for (Map.Entry<String, String> data : merchantProp.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    //根据营业类型的key获取value
    public static String getYingYeTypeValue(String key) {
        return yingyeType.get(key);
    }

    //根据营业类型的value获取key
    public static String getYingYeTypeKey(String value) {
        for (Map.Entry<String, String> data : yingyeType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    //根据证件类型的key获取value
    public static String getCertificateTypeValue(String key) {
        // Keys are four-digit strings, so "105" without the leading zero finds nothing.
        return certificateType.get(key);
    }

    //根据证件类型的value获取key
    public static String getCertificateTypeKey(String value) {
        for (Map.Entry<String, String> data : certificateType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    //根据账户类型的key获取value
    public static String getAccountTypeValue(String key) {
        return accountType.get(key);
    }

    //根据账户类型的value获取key
    public static String getAccountTypeKey(String value) {
        for (Map.Entry<String, String> data : accountType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    //根据结算方式的key获取value
    public static String getServiceTypeValue(String key) {
        return serviceType.get(key);
    }

    //根据结算方式的value获取key
    public static String getServiceTypeKey(String value) {
        // For example "S0" matches the entry "02" -> "S0" and returns "02", while "T0" is not in
        // this table and returns null.
        for (Map.Entry<String, String> data : serviceType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    //根据二维码服务类型的key获取value
    public static String getQRCodeServiceTypeValue(String key) {
        return qrCodeserviceType.get(key);
    }

    //根据二维码服务类型的value获取key
    public static String geQRCodetServiceTypeKey(String value) {
        // Here "T0" returns "0", but the same label gives null in serviceType, so the two
        // settlement tables cannot stand in for each other.
        for (Map.Entry<String, String> data : qrCodeserviceType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    //根据结算方式的key获取value
    public static String getJsfsTypeValue(String key) {
        return jsfsType.get(key);
    }

    //根据结算方式的value获取key
    public static String getJsfsTypeKey(String value) {
        for (Map.Entry<String, String> data : jsfsType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }


    //根据机主渠道的key获取value
    public static String getMachineChannelValue(String key) {
        return machineChannel.get(key);
    }

    //根据机主渠道的value获取key
    public static String getMachineChannelKey(String value) {
        for (Map.Entry<String, String> data : machineChannel.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }
}
