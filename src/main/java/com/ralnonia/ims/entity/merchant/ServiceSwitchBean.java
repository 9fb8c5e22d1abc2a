package com.ralnonia.ims.entity.merchant;

/**
 * Which services are switched off for a merchant; "1" means off.
 */
public class ServiceSwitchBean {
    private String posSwitch;
    private String qrSwitch;
    private String wxSwitch;
    private String zfbSwitch;

    public String getPosSwitch() {
        return posSwitch;
    }

    public String getQrSwitch() {
        return qrSwitch;
    }

    public String getWxSwitch() {
        return wxSwitch;
    }

    public String getZfbSwitch() {
        return zfbSwitch;
    }
}
