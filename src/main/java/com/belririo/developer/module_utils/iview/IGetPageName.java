package com.belririo.developer.module_utils.iview;

/**
 * A screen that reports its page name, and the key of the record it shows, for usage logging.
 */
public interface IGetPageName {
    String getPageName();

    String getPageTag();
}
