package com.ralnonia.ims.entity;

/**
 * Reply type of MerchantApi.uploadFilesWithParts, which nothing calls; no field is read.
 */
public class ChartsBean {
}
