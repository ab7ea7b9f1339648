package unnamed

/** ToastUtils under its other name. */
typealias ToastHelper = ToastUtils
