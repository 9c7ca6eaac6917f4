/*
 * Shared string tags that name app events and the extras passed with them, so that senders and
 * receivers use the same key.
 */
package com.telravio.app.chuanbei.data;

public interface EventTag {
    String SELECT_DATE = "SELECT_DATE";
    String SWITCH_COMPANY = "SWITCH_COMPANY";
    String SWITCH_MERCHANT = "SWITCH_MERCHANT";
    String SWITCH_ROLE = "SWITCH_ROLE";
    String OFFICE_IDS = "office_ids";
    String MERCHANT_IDS = "merchant_ids";
    String AUTH_IDS = "authids";
    String ON_NEW_ORDER = "on_new_order";
    String OFFICE_SELECT = "OFFICE_SELECT";
    String Capture_Image = "Capture_Image";
    String RECORD_VIDEO = "RECORD_VIDEO";
    String SUBACCOUNT = "subaccount";
    String TabSelected = "TabSelected";
    String SEARCH = "SEARCH";

}
