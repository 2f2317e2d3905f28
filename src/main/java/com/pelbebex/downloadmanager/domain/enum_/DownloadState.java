/*
 * Coarse outcome states for a download, including an invalid state.
 */
package com.pelbebex.downloadmanager.domain.enum_;

public enum DownloadState {
  INVALID, PENDING, RUNNING, SUCCESSFUL, FAILURE
}
