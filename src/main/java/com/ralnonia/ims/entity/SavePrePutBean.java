package com.ralnonia.ims.entity;

/**
 * Reply of a pre-install save. Callers only check that it is not null.
 */
public class SavePrePutBean {
}
