/*
 * Receives Firebase Cloud Messaging callbacks; both overrides only pass the incoming message or
 * new token to the superclass and add no handling of their own.
 */
package com.fenberio.rubikscube_allinone.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
