/*
 * Masks card numbers, ID numbers, phone numbers and names for display, and formats prices. The
 * masking methods act only on the input lengths they expect and return anything else, null
 * included, unchanged. cardShortShow instead returns null for empty or too-short input. The price
 * methods give two decimals and a fixed zero text for null or zero.
 */
package com.ralnonia.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class StringUnit {
    /**
     * 卡号只显示尾号
     * @param cardnum 16或19位卡号
     * @return （尾号1234）
     */
    public static String impaycardJiaMi(String cardnum){
        if (cardnum!=null){
            int length=cardnum.length();
            if (length == 16){
                cardnum="(尾号" + cardnum.substring(length-4,length)+")";
            }else if (length==19){
                cardnum="(尾号" + cardnum.substring(length-4,length)+")";
            }
        }
        return cardnum;

    }
    /**
     * 卡号中间部分加密处理
     * @param cardnum 16或19位卡号
     * @return 6位数字+六个 *  + 4位数字
     */
    public static String cardJiaMi(String cardnum){
        if (cardnum!=null){
            int length=cardnum.length();
            if (length == 16){
                // Both lengths keep the first six and last four digits, so either result is 16
                // characters long: a 16-digit number hides six digits and a 19-digit number hides
                // nine.
                cardnum=cardnum.substring(0,length-10)+"******"+ cardnum.substring(length-4,length);
            }else if (length==19){
                cardnum=cardnum.substring(0,length-13)+"******"+ cardnum.substring(length-4,length);
            }
        }
        return cardnum;

    }
    /**
     * 卡号简短标识
     * @return 前2位 + 后4位 + 卡号长度，出错时为null
     */
    public static String cardShortShow(String cardnum){
      // Input shorter than four characters makes substring throw, which is caught and turned into
      // null; "6222020012345678" gives "62" + "5678" + "16".
      if (!TextUtils.isEmpty(cardnum)){
          try{
              StringBuilder mStringBuilder = new StringBuilder();
              mStringBuilder.append(cardnum.substring(0,2));
              mStringBuilder.append(cardnum.substring(cardnum.length()-4,cardnum.length()));
              mStringBuilder.append(cardnum.length());
              return mStringBuilder.toString();
          }catch (Exception e){
              e.printStackTrace();
          }

      }
      return null;
    }
    /**
     * 身份证件号中间数据加密处理
     * @param certPid 18或15位身份证件号长度
     * @return 6位数字+六个 *  + 4位数字
     * 15位是 6位数字  + 9位* + 4位数字
     */
    public static String certPidJiaMi(String certPid){
        if (certPid!=null){
            int length=certPid.length();
            if (length == 18){
                // An 18-character ID turns its eight middle characters into six stars; a
                // 15-character ID turns five into nine, giving 19 characters.
                int lengthstart=length-12;
                certPid=certPid.substring(0,lengthstart)+"******"+ certPid.substring(length-4,length);
            }else if (length==15){
                int lengthstart=length-9;
                certPid=certPid.substring(0,lengthstart)+"*********"+ certPid.substring(length-4,length);
            }
        }
        return certPid;

    }



    /**
     *
     * 手机号中间部分加密
     * @return 前3位 + 4个 * + 4位数字
     */
    public static String phoneJiaMi(String phonenum){
        if (phonenum!=null){
            int length=phonenum.length();
            if (length == 11){
                // Indexes 3 to 6 are replaced, so "13812345678" gives "138****5678".
                phonenum=phonenum.substring(0,3)+"****"+ phonenum.substring(7,length);
            }
        }
        return phonenum;
    }


    /**
     * 真实姓名加密处理
     * @return 第一个字替换为*，其余保留
     */
    public static String realNameJiaMi(String realName){
        if (realName!=null){
            int length=realName.length();
            // A one-character name is returned unmasked.
            if (length >1 ){
                realName="*"+realName.substring(1,length);
            }
        }
        return  realName;
    }

    /**
     * 文字长度限制
     *
     * @param lengthLimit
     *            文字长度限制
     * @param str
     *            需要限制的文字
     * @return 效果：如果文字长度达到限制字符长度，则截断并在文字后加“……”
     * */
    public static String lengthLimit(int lengthLimit, String str) {
        String str_limit = "";
        if (str == null) {
            str_limit = "";
        } else {
            // A string exactly at the limit is still suffixed, so with limit 3 "abc" becomes
            // "abc……"; a negative limit makes substring throw.
            if (str.length() >= lengthLimit) {
                str_limit = str.substring(0, lengthLimit) + "……";
            } else {
                str_limit = str;
            }
        }
        return str_limit;
    }
    /**
     * 格式化为带￥的两位小数金额
     */
    public static String formatPrice(Double str) {
        DecimalFormat df = new DecimalFormat("0.00");
        // The pattern has no grouping, so 1234.5 gives "￥1234.50".
        if (str == null || str == 0) {
            return "￥0.00";
        }

        return "￥" + df.format(str);
    }
    /**
     * 格式化为两位小数金额
     */
    public static String formatPriceToString(Double str) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (str == null || str == 0) {
            return "0.00";
        }

        return df.format(str);
    }

}
