// Stand-in for HMS ScanKit (com.huawei.hms:scan, not served): a scanned code's value.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public String originalValue;

    public HmsScanBase(String originalValue) {
        this.originalValue = originalValue;
    }
}
