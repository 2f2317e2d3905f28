/*
 * Holds the integer id of the download manager's one drawable resource.
 */
package com.pelbebex.downloadmanager;

public abstract class R$drawable {
        public static int ic_baseline_cloud_download_24 = 2131230993;
    }
