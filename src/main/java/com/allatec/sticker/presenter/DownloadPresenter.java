package com.allatec.sticker.presenter;

public class DownloadPresenter {
}
