package network

/**
 * Base of the app's stateless API facades (objects that forward to a Retrofit service).
 */
abstract class BaseApi
