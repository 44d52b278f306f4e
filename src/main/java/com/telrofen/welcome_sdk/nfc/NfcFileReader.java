/*
 * Parses data-group files from an input stream: each method asks JMRTD's LDSFileUtil for one file
 * identifier, DG1 or DG2, and casts the parsed result to the matching class.
 */
package com.telrofen.welcome_sdk.nfc;

import java.io.IOException;
import java.io.InputStream;

import org.jmrtd.PassportService;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;

public class NfcFileReader {

    public static DG1File readDg1File(InputStream inputStream) throws IOException {
        return (DG1File) (LDSFileUtil.getLDSFile(PassportService.EF_DG1, inputStream));
    }

    public static DG2File readDg2File(InputStream inputStream) throws IOException {
        return (DG2File) (LDSFileUtil.getLDSFile(PassportService.EF_DG2, inputStream));
    }
}
