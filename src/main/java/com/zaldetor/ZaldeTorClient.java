/*
 * Supplies an empty client entry point; this method registers nothing.
 */
package com.zaldetor;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client-side initializer for ZaldeTor.
 */
public class ZaldeTorClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {}
}
