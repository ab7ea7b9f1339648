package unnamed

/** RxTransformers under its other name. */
typealias SingleTransformers = RxTransformers
