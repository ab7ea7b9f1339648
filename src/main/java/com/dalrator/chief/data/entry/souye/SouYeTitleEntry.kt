package com.dalrator.chief.data.entry.souye

class SouYeTitleEntry
