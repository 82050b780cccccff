package com.valdeto.app.main.data;

// Synthetic class
public class OrderPriceData_$$ExternalSynthetic0 {}
