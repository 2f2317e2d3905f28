package com.pelbebex.downloadmanager.domain.enum_;

/**
 * Possible download priorities.
 */
public enum Priority {
  /**
   * Declared lowest first, so ordinal() and compareTo() rise with priority.
   */
  LOW, NORMAL, HIGH
}
