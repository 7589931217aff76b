/*
 * Holds one int constant, the resource identifier for the app_name string.
 */
package com.ad.manager;

public final class R$string {
    public static final int app_name = 2131558442;
}
