/*
 * Lifecycle states that a single download item can be in.
 */
package com.pelbebex.downloadmanager.data.enums;

public enum DownloadEnum {
    NOT_IN_QUEUE ,
    IN_QUEUE ,
    DOWNLOADING ,
    DOWNLOADED ,
    FAIL ,
    CANCELLED ,
    PAUSE ,
    RESUME
}
