// Part of the stand-in for the vivo ad service (com.vivo.ad, not served by any registry).
// Only a field of the project names this type; nothing calls it.
package com.vivo.ad.nativead;

public interface NativeAdListener {
}
