// Part of the stand-in for the vivo ad service (com.vivo.mobilead, not served by any registry).
// Only a field of the project names this type; nothing calls it.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
