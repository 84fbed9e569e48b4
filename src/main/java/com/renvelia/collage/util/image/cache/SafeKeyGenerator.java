/*
 * Maps a Glide Key to the hex SHA-256 of the bytes the key writes into a digest, memoizing each
 * result in an LRU cache of up to 1000 entries so a repeated key skips hashing.
 */
package com.renvelia.collage.util.image.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a cache key into the file name Glide's disk cache uses for it (SHA-256 hex), as Glide's
 * own SafeKeyGenerator does.
 */
public class SafeKeyGenerator {

    private final LruCache<Key, String> loadIdToSafeHash = new LruCache<>(1000);

    public String getSafeKey(Key key) {
        String safeKey;
        // Only the cache access is locked; two threads missing on the same key both hash it and
        // store the same string.
        synchronized (loadIdToSafeHash) {
            safeKey = loadIdToSafeHash.get(key);
        }
        if (safeKey == null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.updateDiskCacheKey(messageDigest);
                safeKey = Util.sha256BytesToHex(messageDigest.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            synchronized (loadIdToSafeHash) {
                loadIdToSafeHash.put(key, safeKey);
            }
        }
        return safeKey;
    }
}
