package io.galvafen.movie;

import android.content.Context;

/**
 * Start-up hook that AppContext calls after the theme and before the SDKs. Nothing needs setting
 * up here: Realm opens on first use in RealmProvider.
 */
final class AppInitializer {

    private AppInitializer() {
    }

    static void init(Context context) {
    }
}
