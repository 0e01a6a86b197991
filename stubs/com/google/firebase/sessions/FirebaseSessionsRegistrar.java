package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
}
