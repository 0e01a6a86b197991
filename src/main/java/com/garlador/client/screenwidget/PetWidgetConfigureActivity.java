package com.garlador.client.screenwidget;

public class PetWidgetConfigureActivity {
}
