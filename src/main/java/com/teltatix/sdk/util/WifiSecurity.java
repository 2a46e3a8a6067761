/*
 * Three Wi-Fi security kinds: open, WEP, or pre-shared key (PSK).
 */
package com.teltatix.sdk.util;

public enum WifiSecurity {
    OPEN, WEP, PSK
}
