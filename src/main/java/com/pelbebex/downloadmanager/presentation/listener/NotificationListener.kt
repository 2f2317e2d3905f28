/*
 * An empty implementation of NotificationStateListener that adds no members or state.
 */
package com.pelbebex.downloadmanager.presentation.listener

class NotificationListener : NotificationStateListener
