// Stand-in for Firebase's Kotlin entry object com.google.firebase.Firebase (not served by any
// registry); extensions such as Firebase.remoteConfig hang off it.
package com.google.firebase

object Firebase
