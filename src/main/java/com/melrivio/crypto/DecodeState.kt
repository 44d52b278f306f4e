package com.melrivio.crypto
