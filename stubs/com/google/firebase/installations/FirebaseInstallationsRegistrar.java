package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
}
