/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.exception.StorageException, which is not served here: a
 * file could not be stored (no SD card or no permission).
 */
package com.lzy.okgo.exception;

public class StorageException extends Exception {

    public StorageException() {
    }

    public StorageException(String message) {
        super(message);
    }
}
