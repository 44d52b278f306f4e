// Stand-in for com.app.crypto.SubstitutionBoxes, the table holder that AesTables.mix reads
// (SubstitutionBoxes.INSTANCE.tables[0..3][0..255]) and that is absent from the sources.
// It has that shape and no tables: four all-zero rows.
package com.app.crypto;

public final class SubstitutionBoxes {
    public static final SubstitutionBoxes INSTANCE = new SubstitutionBoxes();

    public final int[][] tables = new int[4][256];

    private SubstitutionBoxes() {
    }
}
