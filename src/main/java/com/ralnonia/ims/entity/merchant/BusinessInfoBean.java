package com.ralnonia.ims.entity.merchant;

import java.util.Map;

/**
 * Saved business data of a merchant in four sections. Gson turns it into a map of section
 * maps; a missing section means the service is not opened.
 */
public class BusinessInfoBean {
    private Map<String, String> pos;
    private Map<String, String> qr;
    private Map<String, String> wx;
    private Map<String, String> zfb;
}
