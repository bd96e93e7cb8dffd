/*
 * Firebase messaging service subclass that adds nothing and inherits all of its handling.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Service;

import com.google.firebase.messaging.FirebaseMessagingService;

public class NotificationService extends FirebaseMessagingService {


}
