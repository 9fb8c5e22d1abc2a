/*
 * Converts money amounts between display text and plain digit strings. Display text starts with ￥,
 * groups integer digits in threes with commas and ends with two decimals. EncodeFormat builds that
 * text, IsEncoded checks its shape, and CleanFormat and encodeToPost strip the ￥ and commas back
 * out. decodeFormat reads a count of 分, inserts the point and hands the result to EncodeFormat,
 * and getMoneyFormat scales large doubles into 万 or 亿 units.
 */
package com.ralnonia.common.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

public class MoneyEncoder {
	/**
	 * Only the text between the leading ￥ and the first '.' is checked, so for "￥12,345.67" the
	 * grouping of "12,345" decides the result.
	 */
	public static boolean IsEncoded(String velocodeAmt) {
		boolean encoded = false;

		if (!TextUtils.isEmpty(velocodeAmt)) {
			if (velocodeAmt.indexOf("\uFFE5") == 0) {
				String num = "";
				if (velocodeAmt.indexOf(".") != -1) {
					num = velocodeAmt.substring(1, velocodeAmt.indexOf("."));
				} else {
					num = velocodeAmt.substring(1, velocodeAmt.length());
				}
				int i = 0;

				int rem = 0;

				// Counted from the right, as in "1,234,567", every fourth character must be ','
				// and every other one a digit; the first character must be a digit.
				for (i = 0; i < num.length() - rem; i++) {
					char theChar = num.charAt(i);

					if (i == 0) {
						if (theChar < '0' || theChar > '9') {
							return encoded;
						}
					} else if ((num.length() - i) % 4 != 0) {
						if (theChar < '0' || theChar > '9') {
							return encoded;
						}
					} else {
						if (theChar != ',') {
							return encoded;
						}
					}
				}

				for (; i < num.length(); i++) {
					char theChar = num.charAt(i);

					if (theChar < '0' || theChar > '9') {
						return encoded;
					}
				}

				return true;
			} else {
				return false;
			}
		}
		return encoded;
	}
	
	
	/**
	 * UTF-8 needs two or more bytes for any character outside ASCII, so the byte count differs
	 * from the character count as soon as one such character appears; empty input or an encoding
	 * failure gives false.
	 */
	public static boolean isCN(String velocodeAmt) {
		if (!TextUtils.isEmpty(velocodeAmt)) {
			try {
				byte[] bytes = velocodeAmt.getBytes("UTF-8");
				if (bytes.length != velocodeAmt.length()) {
					return true;
				} else {
					return false;
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * The input is an amount in 分: "123456" becomes "1234.56" and then "￥1,234.56", while "5"
	 * becomes "0.05" and then "￥0.05".
	 */
	public static String decodeFormat(String fense) {
		if (TextUtils.isEmpty(fense)) {
			return "";
		}

		String result = "";
		String tmp = "";
		if (fense != null && !"".equals(fense)) {
			if (fense.length() == 0) {
				tmp = "0.00";
			} else if (fense.length() == 1) {
				tmp = "0.0";
				tmp += fense;
			} else if (fense.length() == 2) {
				tmp = "0.";
				tmp += fense;
			} else {
				tmp = fense.substring(0, fense.length() - 2);
				tmp += ".";
				tmp += fense.substring(fense.length() - 2, fense.length());
			}
		} else {
			tmp = "0.00";
		}

		result = EncodeFormat(tmp);

		return result;
	}

	/**
	 * unit 分
	 */
	public static String encodeToPost(String velocodeAmt) {
		// Removes the ￥, the commas and the decimal point, then left-pads with zeros to 12
		// characters, so "￥1,234.50" gives "000000123450"; longer digit strings get no padding,
		// and "￥1.5" gives only 15 分, so two decimals are expected.
		String result = "";
		if (TextUtils.isEmpty(velocodeAmt)) {
			return result;
		}

		String tmp = velocodeAmt;
		int inx = tmp.indexOf("\uFFE5");
		while (inx != -1) {
			result = tmp.substring(0, inx);
			result += tmp.substring(inx + 1, tmp.length());
			tmp = result;
			inx = tmp.indexOf("\uFFE5");
		}

		inx = tmp.indexOf(",");
		while (inx != -1) {
			result = tmp.substring(0, inx);
			result += tmp.substring(inx + 1, tmp.length());
			tmp = result;
			inx = tmp.indexOf(",");
		}

		inx = tmp.indexOf(".");
		while (inx != -1) {
			result = tmp.substring(0, inx);
			result += tmp.substring(inx + 1, tmp.length());
			tmp = result;
			inx = tmp.indexOf(",");
		}

		result = "";
		int len = tmp.length();
		for (int i = len; i < 12; i++) {
			result += "0";
		}
		result += tmp;

		return result;
	}
	
	/**
	 * 去掉前导0，至少保留3位
	 */
	public static String encodeForSwiper(String velocodeAmt) {

		// For "￥1.00", encodeToPost gives "000000000100" and the loop trims it to "100"; "￥0.05"
		// stops at "005" because three characters always remain.
		if (!TextUtils.isEmpty(velocodeAmt)) {
			velocodeAmt = MoneyEncoder.encodeToPost(velocodeAmt);
			int strLength = velocodeAmt.length();
			while (strLength > 3) {
				String postioin0 = velocodeAmt.substring(0, 1);
				if ("0".equals(postioin0)) {
					velocodeAmt = velocodeAmt.substring(1,
							velocodeAmt.length());
				} else {
					// Setting -1 here, with the decrement below, ends the loop at the first
					// non-zero character.
					strLength = -1;
				}
				strLength--;
			}
			return velocodeAmt;
		}
		return "";
	}

	/**
	 * Unlike EncodeFormat, the result keeps no ￥ or commas and gets no added decimals, so
	 * "￥1,234.50" returns "1234.50".
	 */
	public static String CleanFormat(String amt) {
		String result = "";

		if (TextUtils.isEmpty(amt)) {
			return result;
		}

		String tmp = amt;
		int inx = tmp.indexOf("\uFFE5");
		while (inx != -1) {
			result = tmp.substring(0, inx);
			result += tmp.substring(inx + 1, tmp.length());
			tmp = result;
			inx = tmp.indexOf("\uFFE5");
		}

		inx = tmp.indexOf(",");
		while (inx != -1) {
			result = tmp.substring(0, inx);
			result += tmp.substring(inx + 1, tmp.length());
			tmp = result;
			inx = tmp.indexOf(",");
		}

		int zeroInx = tmp.indexOf("0");
		inx = tmp.indexOf(".");

		// A zero directly before the point is kept, so "0.50" stays as it is while "0012.00"
		// becomes "12.00". A zero alone is kept too, so "000" becomes "0".
		if (inx == zeroInx + 1) {
			return tmp;
		} else {
			while (zeroInx == 0 && tmp.length() > 1) {
				tmp = tmp.substring(1, tmp.length());
				zeroInx = tmp.indexOf("0");
				inx = tmp.indexOf(".");
				if (inx == zeroInx + 1) {
					return tmp;
				}
			}
		}

		return tmp;
	}

	public static String EncodeFormat(String amt) {
		String result = "";
		if (TextUtils.isEmpty(amt)) {
			return result;
		}

		String tmp = amt;
		int inx = tmp.indexOf("\uFFE5");
		while (inx != -1) {
			result = tmp.substring(0, inx);
			result += tmp.substring(inx + 1, tmp.length());
			tmp = result;
			inx = tmp.indexOf("\uFFE5");
		}

		inx = tmp.indexOf(",");
		while (inx != -1) {
			result = tmp.substring(0, inx);
			result += tmp.substring(inx + 1, tmp.length());
			tmp = result;
			inx = tmp.indexOf(",");
		}

		int zeroInx = tmp.indexOf("0");
		inx = tmp.indexOf(".");

		if (inx != -1) {
			if (inx != zeroInx + 1) {
				// Stripping stops at the zero right before the point, so "00.5" becomes "0.5".
				while (zeroInx == 0) {
					tmp = tmp.substring(1, tmp.length());
					zeroInx = tmp.indexOf("0");
					inx = tmp.indexOf(".");
					if (inx == zeroInx + 1) {
						break;
					}
				}
			}
		} else {
			while (zeroInx == 0 && tmp.length() > 1) {
				tmp = tmp.substring(1, tmp.length());
				zeroInx = tmp.indexOf("0");
			}
		}

		String d = tmp;
		if (tmp.indexOf(".") == -1) {
			tmp = "\uFFE5";
			int l = d.length();
			// The head takes length % 3 digits, and each three-digit group gets a comma unless it
			// comes first after an empty head: "1234567" gives "￥1,234,567.00" and "123456" gives
			// "￥123,456.00".
			int rem = l % 3;
			int p = 0;
			tmp += d.substring(p, rem);
			p = rem;

			int q = l / 3;
			for (int i = 0; i < q; i++) {
				if (l % 3 != 0) {
					tmp += ",";
				} else {
					if (i != 0) {
						tmp += ",";
					}
				}
				tmp += d.substring(p, p + 3);
				p += 3;
			}
			tmp += ".00";
		} else {
			tmp = "\uFFE5";
			int l = d.indexOf(".");
			int rem = l % 3;
			int p = 0;
			tmp += d.substring(p, rem);
			p = rem;

			int q = l / 3;
			for (int i = 0; i < q; i++) {
				if (l % 3 != 0) {
					tmp += ",";
				} else {
					if (i != 0) {
						tmp += ",";
					}
				}
				tmp += d.substring(p, p + 3);
				p += 3;
			}
			// The fraction is copied unchanged and never shortened; a single digit gets a trailing
			// zero, so "12.5" gives "￥12.50".
			tmp += d.substring(l, d.length());

			if (tmp.indexOf(".") == tmp.length() - 2) {
				tmp += "0";
			}
		}

		// A point right after ￥ means the integer part was empty, so ".5" becomes "￥.50" and then
		// "￥0.50".
		if (tmp.indexOf(".") == 1) {
			tmp = tmp.replace("\uFFE5", "\uFFE50");
		}

		// A trailing point, as in "12.", becomes "￥12.00".
		if (tmp.indexOf(".") == tmp.length() - 1) {
			tmp += "00";
		}

		return tmp;
	}
	
	/**
	 * 显示时的金额处理
	 * 大于1亿单位显示 亿元
	 * 大于1万单位显示 万元
	 * 
	 * @param jyjeSumDouble 交易金额和
	 */
	public static String getMoneyFormat(Double jyjeSumDouble) {
		String jeShow;
		// The pattern gives two decimals with no grouping: 123456.0 gives "12.35万", while exactly
		// 10000 stays "10000.00".
		DecimalFormat df = new DecimalFormat("######0.00");
		if (jyjeSumDouble > 100000000) {
			double n = jyjeSumDouble / 100000000;
			String  temp = df.format(n);
			jeShow = temp+"亿";
		}else if (jyjeSumDouble > 10000) {
			double n = jyjeSumDouble / 10000;
			String temp = df.format(n);
			jeShow = temp+"万";
		}else {
			jeShow = df.format(jyjeSumDouble);
		}
		return jeShow;
	}
	
}
