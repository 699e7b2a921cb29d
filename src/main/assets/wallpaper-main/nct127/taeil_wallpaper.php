[
  "https://i.pinimg.com/736x/61/8f/9a/618f9aef5ffbd6c2cba32c132c636f4f.jpg"
]
