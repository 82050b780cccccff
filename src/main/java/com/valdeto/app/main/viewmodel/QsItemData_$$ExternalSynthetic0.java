package com.valdeto.app.main.viewmodel;

// Synthetic class
public class QsItemData_$$ExternalSynthetic0 {}
