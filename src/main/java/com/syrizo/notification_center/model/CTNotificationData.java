package com.syrizo.notification_center.model;

/**
 * A CleverTap inbox message as the legacy notification adapters list it; nothing reads its
 * fields yet.
 */
public class CTNotificationData {
}
