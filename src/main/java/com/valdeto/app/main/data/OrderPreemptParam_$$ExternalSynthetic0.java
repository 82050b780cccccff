package com.valdeto.app.main.data;

// Synthetic class
public class OrderPreemptParam_$$ExternalSynthetic0 {}
