/*
 * Four rate bounds, read through plain getters.
 */
package com.ralnonia.ims.entity.merchant;

/**
 * Lowest and highest WeChat and Alipay rates.
 */
public class OlpRateBean {
    /**
     * Primitive doubles default to 0.0, so a rate missing from the reply reads as 0.0 rather than
     * absent.
     */
    private double wxLowRate;
    private double wxHighRate;
    private double zfbLowRate;
    private double zfbHighRate;

    public double getWxLowRate() {
        return wxLowRate;
    }

    public double getWxHighRate() {
        return wxHighRate;
    }

    public double getZfbLowRate() {
        return zfbLowRate;
    }

    public double getZfbHighRate() {
        return zfbHighRate;
    }
}
