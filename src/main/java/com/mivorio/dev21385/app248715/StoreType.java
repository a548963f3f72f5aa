/*
 * Enumerates three app stores tagged with codes 0, 1 and 2; currentStore checks those codes in
 * declaration order.
 */
package com.mivorio.dev21385.app248715;

public enum StoreType {
    GOOGLE_PLAY(0),
    AMAZON_APP_STORE(1),
    SAMSUNG_APP_STORE(2);
    
    private final int storeCode;

    private StoreType(int storeCode) {
        this.storeCode = storeCode;
    }

    // The first store whose code is 0, falling back to Google Play.
    public static StoreType currentStore() {
        // GOOGLE_PLAY's code is 0, so this first test holds and the later branches are not reached
        // with the current codes.
        if (GOOGLE_PLAY.storeCode == 0) {
            return GOOGLE_PLAY;
        }
        if (AMAZON_APP_STORE.storeCode == 0) {
            return AMAZON_APP_STORE;
        }
        if (SAMSUNG_APP_STORE.storeCode == 0) {
            return SAMSUNG_APP_STORE;
        }
        return GOOGLE_PLAY;
    }
}
