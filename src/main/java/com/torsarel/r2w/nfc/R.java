package com.torsarel.r2w.nfc;

public final class R {
    private R() {
    } // kein öffentlicher Konstruktor
}
