/*
 * Computes a SHA-1 fingerprint of the app's first signing certificate and compares it with an
 * expected value, both as colon-separated uppercase hex. Either constructor fills currentSign once
 * via computeSignature. That method reads the package info, parses the first signature as an X.509
 * certificate, digests its encoding and formats the bytes with bytesToHex. checkSignature compares
 * the trimmed strings. showSignErrorDialog is a separate call a caller makes after a mismatch, and
 * confirming it ends the process.
 */
package com.pelvavex.mini.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 应用签名校验类，可以防止二次打包
 *
 */
public class SignCheck {
    public static final String TAG = "SignCheck";
    /**
     * Context 上下文
     */
    public Context context;
    /**
     * 应用当前签名信息
     */
    public String currentSign = null;
    /**
     * 真实应用签名信息
     */
    public String expectedSign = "45:68:D2:87:37:8B:76:21:15:0D:7A:00:24:B2:BF:F8:9F:A3:3B:29";

    public SignCheck(Context context) {
        // context must be assigned before computeSignature runs, because that method gets the
        // package manager and package name from it.
        this.context = context;
        currentSign = computeSignature();
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param signStr 签名信息
     */
    public SignCheck(Context context, String signStr) {
        this.context = context;
        // A null signStr makes checkSignature log an error and return false.
        this.expectedSign = signStr;
        currentSign = computeSignature();
    }

    /**
     * 签名校验
     */
    public boolean checkSignature() {
        if (expectedSign != null) {
            // Trimming writes back into both fields, so surrounding whitespace in a supplied value
            // cannot cause a mismatch.
            currentSign = currentSign.trim();
            expectedSign = expectedSign.trim();
            if (currentSign.equals(expectedSign)) {
                return true;
            }
        } else {
            Log.e(TAG, "未给定真实的签名 SHA-1 值");
        }
        return false;
    }

    /**
     * 计算签名 SHA-1 值
     *
     * @return 签名 SHA-1 值
     */
    public String computeSignature() {
        PackageManager pm = context.getPackageManager();
        String packName = context.getPackageName();
        String signature = null;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 签名数组记录应用的多个签名，通常只用第一=0 个
        Signature[] signatures = packageInfo.signatures;
        // Only the first signature is fingerprinted, and any further entries are ignored.
        Signature signature1 = signatures[0];
        byte[] cert = signature1.toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The digest covers the whole encoded certificate, giving 20 bytes and so 20 hex pairs
            // joined by 19 colons.
            byte[] publicKey = md.digest(c.getEncoded());
            signature = bytesToHex(publicKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        return signature;
    }

    /**
     * currentSign is not recomputed, and only the next checkSignature call sees the new value.
     */
    public void setExpectedSign(String expectedSign) {
        this.expectedSign = expectedSign;
    }

    public String getExpectedSign() {
        return expectedSign;
    }

    /**
     * 显示签名校验失败对话框
     */
    public void showSignErrorDialog() {
        new AlertDialog.Builder(context)
                .setTitle("签名校验失败")
                .setMessage("存在签名异常，请在官方下载最新的APP！")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog cannot be cancelled, so confirming it is the way out, and
                        // that terminates the process with status 0.
                        System.exit(0);
                    }
                }).show();
    }

    /**
     * byte 数组转换成十六进制字符串，如果是单字节，则前补零
     *
     * @param arr 字节数组
     * @return 字节数组对应的字符串
     */
    private String bytesToHex(byte[] arr) {
        final StringBuilder hexStringBuffer = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // Negative bytes sign-extend, so -1 gives "ffffffff", while 10 gives "a" and 0 gives
            // "0".
            String hex = Integer.toHexString(arr[i]);
            int len = hex.length();
            if (len == 1) {
                // 不足两位前，补零
                hex = "0" + hex;
            }
            // len is the unpadded length, so "ffffffff" keeps its last two characters "ff" and
            // becomes "FF".
            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }
            hexStringBuffer.append(hex.toUpperCase());
            // No colon follows the last byte, so {0x0A, -1} formats as "0A:FF".
            if (i < arr.length - 1) {
                // 每个字节对应字符之间用“:”分割
                hexStringBuffer.append(':');
            }
        }
        return hexStringBuffer.toString();
    }
}
