package com.syrizo.reactNative
