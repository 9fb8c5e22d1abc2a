/*
 * Empty class that declares no fields or methods of its own.
 */
package com.ralnonia.ims.entity;

public class BaseRequest {
}
