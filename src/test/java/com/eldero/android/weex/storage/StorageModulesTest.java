package com.eldero.android.weex.storage;

import static org.junit.Assert.assertEquals;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.EncryptUtils;
import com.taobao.weex.WXSDKEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TestServer;
import standin.WeexPages;
import standin.WeexPages.Answers;

@RunWith(RobolectricTestRunner.class)
public class StorageModulesTest {

    @After
    public void tearDown() {
        TestServer.resetRouter();
    }

    @Test
    public void theStorageModuleKeepsTheUserInfoEncryptedAndGivesItBackReadable() throws Exception {
        MyStorageModule storage = WeexPages.module("storage");
        String user = "{\"userName\":\"张三\",\"tokenNo\":\"t-9\"}";
        Answers saved = new Answers();
        storage.setItem("userInfo", user, saved);
        assertEquals("success", saved.result());
        Answers stored = new Answers();
        WXSDKEngine.getIWXStorageAdapter().getItem("userInfo", stored::invoke);
        assertEquals(EncryptUtils.encryptAES2HexString(user, BaseConfig.APPWORD, ""), stored.data());

        Answers read = new Answers();
        storage.getItem("userInfo", read);
        assertEquals("success", read.result());
        assertEquals(user, read.data());

        storage.setItem("siteName", "兰州", new Answers());
        Answers plain = new Answers();
        WXSDKEngine.getIWXStorageAdapter().getItem("siteName", plain::invoke);
        assertEquals("兰州", plain.data());
    }

    @Test
    public void theStorageModuleRefusesAnEmptyKeyAndAnswersAMissingOne() throws Exception {
        MyStorageModule storage = WeexPages.module("storage");
        Answers empty = new Answers();
        storage.setItem("", "x", empty);
        assertEquals("failed", empty.result());
        assertEquals("invalid_param", empty.data());
        Answers nothing = new Answers();
        storage.setItem("k", null, nothing);
        assertEquals("invalid_param", nothing.data());
        Answers missing = new Answers();
        storage.getItem("neverSet", missing);
        assertEquals("failed", missing.result());
        assertEquals("undefined", missing.data());
    }

    @Test
    public void theDeviceStorageModuleSavesReadsAndRemovesAValue() throws Exception {
        StorageModule storage = WeexPages.module("DHStorage");
        Answers saved = new Answers();
        storage.setItem("history", "[\"社保\"]", saved);
        assertEquals("保存成功", saved.msg());
        Answers read = new Answers();
        storage.getItem("history", read);
        assertEquals("[\"社保\"]", read.data());

        Answers removed = new Answers();
        storage.removeItem("history", removed);
        assertEquals("删除成功", removed.msg());
        Answers gone = new Answers();
        storage.getItem("history", gone);
        assertEquals("error", gone.result());
        assertEquals("没有数据", gone.msg());
        Answers bad = new Answers();
        storage.setItem("", "v", bad);
        assertEquals("参数错误", bad.msg());
    }
}
