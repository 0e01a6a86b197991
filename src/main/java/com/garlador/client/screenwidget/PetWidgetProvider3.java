package com.garlador.client.screenwidget;

public class PetWidgetProvider3 {
}
