/*
 * Receives one string result through its single callBack method.
 */
package com.brinovia.acquisition;

public interface RequstCallBack {
    void callBack(String res);
}
